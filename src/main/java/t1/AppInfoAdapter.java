package t1;

import com.tordevik.stylishtext.appinfo.AppInfoActivity;

/** adapter.AppInfoAdapter under the name AppInfoActivity uses. */
public class AppInfoAdapter extends adapter.AppInfoAdapter {
    public AppInfoAdapter(AppInfoActivity activity) {
        super(activity);
    }
}
