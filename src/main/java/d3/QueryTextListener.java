package d3;

import com.tordevik.stylishtext.appinfo.AppInfoActivity;

import search.AppSearchListener;

/** search.AppSearchListener under its R8 name (kind 15: the app list's search box). */
public class QueryTextListener extends AppSearchListener {
    public QueryTextListener(int kind, AppInfoActivity activity) {
        super(activity);
    }
}
