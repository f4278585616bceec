// Stand-in for Google Mobile Ads' RequestConfiguration (not served): holds the test-device ids.
package c2;

import java.util.ArrayList;
import java.util.List;

public final class m_2 {
    private final List<String> testDeviceIds;

    public m_2(List<String> testDeviceIds) {
        this.testDeviceIds = new ArrayList<>(testDeviceIds);
    }

    @Override
    public String toString() {
        return "RequestConfiguration" + testDeviceIds;
    }
}
