/*
 * Click handler for overlay buttons, each instance fixed to one action code when it is built.
 * onClick branches on that code: 0 opens AppInfoActivity, 1 opens MainActivity, and any other
 * value re-sends the service's lastText through showMessage unchanged.
 */
package app.stylish.ui2;

import android.view.View;

import com.tordevik.stylishtext.accessibility.MyAccessibilityService;
import com.tordevik.stylishtext.activity.MainActivity;
import com.tordevik.stylishtext.appinfo.AppInfoActivity;

public final class NavigationClickListener implements View.OnClickListener {
    /**
     * Set by the creator; every value other than 0 and 1 takes the default branch.
     */
    public final int action;
    public final MyAccessibilityService service;

    public NavigationClickListener(MyAccessibilityService myAccessibilityService, int action) {
        this.action = action;
        this.service = myAccessibilityService;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        MyAccessibilityService myAccessibilityService = this.service;
        switch (action) {
            case 0:
                int flag = MyAccessibilityService.DEFAULT_FLAG;
                myAccessibilityService.launchActivity(AppInfoActivity.class);
                break;
            case 1:
                int mainFlag = MyAccessibilityService.DEFAULT_FLAG;
                myAccessibilityService.launchActivity(MainActivity.class);
                break;
            default:
                // lastText is passed as stored, with no style applied.
                myAccessibilityService.showMessage(myAccessibilityService.lastText);
                break;
        }
    }
}
