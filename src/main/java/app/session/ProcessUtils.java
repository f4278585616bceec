/*
 * Holds shared constants and lists the running processes that run under this app's uid.
 * getSameUidProcesses asks the activity service for running processes and keeps those whose uid
 * equals the application's uid. It turns each one into a ProcessDetails with its pid, importance
 * and name, and with whether that name equals the application's processName.
 */
package app.session;

import android.app.ActivityManager;
import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class ProcessUtils {
    public static final SuspendHandler TYPE_PRIMARY = new SuspendHandler(0);
    public static final SuspendHandler TYPE_SECONDARY = new SuspendHandler(1);
    public static final d0.f_2 SESSION_ID_KEY = new d0.f_2("session_id");

    public static ArrayList getSameUidProcesses(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        int uid = context.getApplicationInfo().uid;
        String str = context.getApplicationInfo().processName;
        Object systemService = context.getSystemService("activity");
        // A missing service, one that is not an ActivityManager, or a null process list each fall
        // back to an empty list, so the method returns an empty list instead of throwing.
        ActivityManager activityManager = systemService instanceof ActivityManager ? (ActivityManager) systemService : null;
        List<ActivityManager.RunningAppProcessInfo> runningProcesses = activityManager != null ? activityManager.getRunningAppProcesses() : null;
        ArrayList allProcesses = X4.i_2.B(runningProcesses == null ? CollectionsKt.emptyList() : runningProcesses);
        ArrayList arrayList = new ArrayList();
        Iterator it = allProcesses.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (((ActivityManager.RunningAppProcessInfo) next).uid == uid) {
                arrayList.add(next);
            }
        }
        ArrayList arrayList2 = new ArrayList(X4.k.z(arrayList));
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = (ActivityManager.RunningAppProcessInfo) it2.next();
            String str2 = runningAppProcessInfo.processName;
            Intrinsics.checkNotNullExpressionValue(str2, "runningAppProcessInfo.processName");
            // The flag is true only for the entry whose name matches exactly, so processes of the
            // same app that have other names report false.
            arrayList2.add(new ProcessDetails(runningAppProcessInfo.pid, runningAppProcessInfo.importance, str2, Intrinsics.areEqual(runningAppProcessInfo.processName, str)));
        }
        return arrayList2;
    }
}
