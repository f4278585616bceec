/*
 * Implements several unrelated callback interfaces in one class, and the int kind chosen at
 * construction picks the branch that select and supply take. The methods get, resolve and
 * onFormLoadFailure ignore kind. select chooses between a remote and a local module version.
 * supply reads one flag value per kind from static flag holders. get builds scheduler settings
 * with a delay pair per delivery priority, and onFormLoadFailure writes the form error to the log.
 * Shared instances for kinds 15 to 29 are kept as constants.
 */
package app.stylish.drawable;

import config.ConfigSource;
import config.FlagRegistry;
import config.FlagSupplier;
import config.TimeSource;

import android.content.Context;
import android.graphics.Path;
import android.os.Build;
import android.util.Log;
import android.view.View;

import com.google.android.gms.internal.measurement.X2_2;
import com.google.android.gms.internal.measurement.Z2_2;
import com.google.android.gms.internal.measurement.c4_2;
import com.google.android.gms.internal.measurement.d4_2;
import com.google.android.gms.internal.measurement.e4_2;
import com.google.android.gms.internal.measurement.j3_2;
import com.google.android.gms.internal.measurement.k3_2;
import com.google.android.gms.internal.measurement.l3_2;

import compat.WindowControllerApi30;

import consent.FormError;
import consent.FormLoadErrorListener;

import inject.ValueProvider;

import legacy.WindowControllerLegacy;

import modules.ModuleSelectionPolicy;
import modules.SelectionResult;
import modules.VersionSource;

import scheduling.JobFlag;
import scheduling.PriorityConfig;
import scheduling.SchedulerSettings;

import transport.DeliveryPriority;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ConfigConstants implements ModuleSelectionPolicy, FormLoadErrorListener, ValueProvider, ConfigSource, FlagSupplier {

    public static volatile ConfigConstants sVolatileInstance = null;

    public static ConfigConstants sInstance = null;

    /**
     * Set once by a constructor and never changed afterwards. select treats only 7 specially, and
     * supply has explicit cases for 16 to 28.
     */
    public final int kind;
    /**
     * supply has cases for 16 through 28 only, so KIND_15 and KIND_29 both fall to its default
     * branch and return the same flag.
     */
    public static final ConfigConstants KIND_15 = new ConfigConstants(15);
    public static final ConfigConstants KIND_16 = new ConfigConstants(16);
    public static final ConfigConstants KIND_17 = new ConfigConstants(17);
    public static final ConfigConstants KIND_18 = new ConfigConstants(18);
    public static final ConfigConstants KIND_19 = new ConfigConstants(19);
    public static final ConfigConstants KIND_20 = new ConfigConstants(20);
    public static final ConfigConstants KIND_21 = new ConfigConstants(21);
    public static final ConfigConstants KIND_22 = new ConfigConstants(22);
    public static final ConfigConstants KIND_23 = new ConfigConstants(23);
    public static final ConfigConstants KIND_24 = new ConfigConstants(24);
    public static final ConfigConstants KIND_25 = new ConfigConstants(25);
    public static final ConfigConstants KIND_26 = new ConfigConstants(26);
    public static final ConfigConstants KIND_27 = new ConfigConstants(27);
    public static final ConfigConstants KIND_28 = new ConfigConstants(28);
    public static final ConfigConstants KIND_29 = new ConfigConstants(29);

    public ConfigConstants(int i) {
        this.kind = i;
    }

    /**
     * Returns a new Path holding a single segment from (f, f2) to (f3, f4).
     */
    public static Path createLinePath(float f, float f2, float f3, float f4) {
        Path path = new Path();
        path.moveTo(f, f2);
        path.lineTo(f3, f4);
        return path;
    }

    /**
     * Fixes kind at 10, which neither select nor supply matches, so both take their default
     * branches. It then builds a window controller for the view, using the API 30 class on SDK 30
     * and higher and the legacy class below that.
     */
    public ConfigConstants(View view) {
        kind = 10;
        if (Build.VERSION.SDK_INT >= 30) {
            // Only the API 30 controller also has hostView set to the view.
            new WindowControllerApi30(10, view).hostView = view;
        } else {
            new WindowControllerLegacy(10, view);
        }
    }

    @Override
    public SelectionResult select(Context context, String str, VersionSource versions) {
        switch (kind) {
            // Prefers the remote version. Remote is queried first with true, and a nonzero result
            // selects 1. Local is queried only when remote is 0, and a nonzero local result
            // selects -1. When both are 0, selection keeps the value that SelectionResult starts
            // with, and localVersion is recorded in this case only when remote was 0.
            case 7: {
                SelectionResult result = new SelectionResult();
                if ((result.remoteVersion = versions.getRemoteVersion(context, str, true)) != 0) {
                    result.selection = 1;
                } else if ((result.localVersion = versions.getLocalVersion(context, str)) != 0) {
                    result.selection = -1;
                }
                return result;
            }
            // Queries local first. getRemoteVersion then gets false when a local version exists
            // and true when it does not. The result is selection 0 when both are 0, -1 when local
            // is at least remote, and 1 otherwise. For example, local 3 and remote 5 give 1, and
            // local 5 and remote 5 give -1.
            default: {
                SelectionResult result = new SelectionResult();
                int localVersion = result.localVersion = versions.getLocalVersion(context, str);
                int selection = 1;
                int compared = 0;
                int remoteVersion;
                if (localVersion != 0) {
                    remoteVersion = versions.getRemoteVersion(context, str, false);
                    result.remoteVersion = remoteVersion;
                } else {
                    remoteVersion = versions.getRemoteVersion(context, str, true);
                    result.remoteVersion = remoteVersion;
                }
                int local = result.localVersion;
                // With no local version, compared stays 0. Local 0 and remote 4 therefore reach
                // the comparison as 0 against 4 and select 1.
                if (local == 0) {
                    if (remoteVersion == 0) {
                        selection = 0;
                        result.selection = selection;
                        return result;
                    }
                } else {
                    compared = local;
                }
                // Ties go to local, so equal nonzero versions select -1.
                if (compared >= remoteVersion) {
                    selection = -1;
                }
                result.selection = selection;
                return result;
            }
        }
    }

    public float getScale(float f, float f2) {
        return 1.0f;
    }

    /**
     * Moves only along x: the path gets a line to (f, 0), and f2 and f3 are not used.
     */
    public void applyTransform(float f, float f2, float f3, StateHolder holder) {
        holder.lineTo(f, 0.0f);
    }

    @Override
    public String resolve(String str, String str2) {
        return null;
    }

    @Override
    public Object supply() {
        // Each case returns the result of b() on one static flag holder. The FlagRegistry.FLAGS
        // reads and the X2_2.z.get() or holder lookups before it produce values that are
        // discarded.
        switch (kind) {
            case 16: {
                k3_2 flagSource = (k3_2) j3_2.z.y.y;
                boolean booleanValue = (Boolean) l3_2.a.b();
                // The Boolean is unboxed and then re-boxed, so a null flag value would throw
                // NullPointerException here.
                return new Boolean(booleanValue);
            }
            case 17: {
                List flags = FlagRegistry.FLAGS;
                X2_2.z.get();
                Long value = (Long) Z2_2.b.b();
                // getClass() on a null Long throws NullPointerException, so the Long cases never
                // return null. This pattern repeats in each case below.
                value.getClass();
                return value;
            }
            case 18: {
                List flags = FlagRegistry.FLAGS;
                d4_2 flagSource = (d4_2) c4_2.z.y.y;
                Boolean bool = (Boolean) e4_2.b.b();
                bool.getClass();
                return bool;
            }
            case 19: {
                List flags = FlagRegistry.FLAGS;
                X2_2.z.get();
                return (String) Z2_2.l.b();
            }
            case 20: {
                List flags = FlagRegistry.FLAGS;
                X2_2.z.get();
                // The Long is narrowed to int, so values outside the int range wrap instead of
                // failing. Case 24 does the same.
                return (int) ((Long) Z2_2.k0.b()).longValue();
            }
            case 21: {
                List flags = FlagRegistry.FLAGS;
                X2_2.z.get();
                return (String) Z2_2.u0.b();
            }
            case 22: {
                List flags = FlagRegistry.FLAGS;
                X2_2.z.get();
                return (String) Z2_2.N.b();
            }
            case 23: {
                List flags = FlagRegistry.FLAGS;
                X2_2.z.get();
                Long value = (Long) Z2_2.U.b();
                value.getClass();
                return value;
            }
            case 24: {
                List flags = FlagRegistry.FLAGS;
                X2_2.z.get();
                return (int) ((Long) Z2_2.K.b()).longValue();
            }
            case 25: {
                List flags = FlagRegistry.FLAGS;
                X2_2.z.get();
                Long value = (Long) Z2_2.S.b();
                value.getClass();
                return value;
            }
            case 26: {
                List flags = FlagRegistry.FLAGS;
                X2_2.z.get();
                Long value = (Long) Z2_2.I.b();
                value.getClass();
                return value;
            }
            case 27: {
                List flags = FlagRegistry.FLAGS;
                X2_2.z.get();
                Long value = (Long) Z2_2.v0.b();
                value.getClass();
                return value;
            }
            case 28: {
                List flags = FlagRegistry.FLAGS;
                X2_2.z.get();
                Long value = (Long) Z2_2.i.b();
                value.getClass();
                return value;
            }
            default: {
                List flags = FlagRegistry.FLAGS;
                X2_2.z.get();
                Long value = (Long) Z2_2.V.b();
                value.getClass();
                return value;
            }
        }
    }

    /**
     * Builds SchedulerSettings from TimeSource(24) and one PriorityConfig for each priority.
     * DEFAULT uses 30000 ms and HIGHEST uses 1000 ms, both with no flags. VERY_LOW uses 86400000
     * ms (one day) and requires DEVICE_IDLE. All three take one day as their second value.
     */
    @Override
    public Object get() {
        TimeSource timeSource = new TimeSource(24);
        HashMap map = new HashMap();
        Set set = Collections.EMPTY_SET;
        if (set == null) {
            throw new NullPointerException("Null flags");
        }
        PriorityConfig defaultConfig = new PriorityConfig(30000L, 86400000L, set);
        map.put(DeliveryPriority.DEFAULT, defaultConfig);
        if (set == null) {
            throw new NullPointerException("Null flags");
        }
        PriorityConfig highestConfig = new PriorityConfig(1000L, 86400000L, set);
        map.put(DeliveryPriority.HIGHEST, highestConfig);
        if (set == null) {
            throw new NullPointerException("Null flags");
        }
        // VERY_LOW is the only priority whose flag set is non-empty, and that set is wrapped as
        // unmodifiable.
        Set idleFlags = Collections.unmodifiableSet(new HashSet(Arrays.asList(JobFlag.DEVICE_IDLE)));
        if (idleFlags == null) {
            throw new NullPointerException("Null flags");
        }
        PriorityConfig veryLowConfig = new PriorityConfig(86400000L, 86400000L, idleFlags);
        map.put(DeliveryPriority.VERY_LOW, veryLowConfig);
        // The map holds three entries at this point, so this check passes only if DeliveryPriority
        // has at most three constants.
        if (map.keySet().size() < DeliveryPriority.values().length) {
            throw new IllegalStateException("Not all priorities have been configured");
        }
        new HashMap();
        return new SchedulerSettings(timeSource, map);
    }

    @Override
    public void onFormLoadFailure(FormError formError) {
        Log.e("UserMessagingPlatform", "Failed to load and cache a form, error=" + formError.message);
    }

}
