// Stand-in for Google Mobile Ads' RequestConfiguration (not served): holds the test-device ids.
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

public final class RequestConfiguration {
    private final List<String> testDeviceIds;

    public RequestConfiguration(List<String> testDeviceIds) {
        this.testDeviceIds = new ArrayList<>(testDeviceIds);
    }

    @Override
    public String toString() {
        return "RequestConfiguration" + testDeviceIds;
    }
}
