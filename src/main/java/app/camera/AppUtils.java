/*
 * A grab-bag of helpers. It has a main-thread dispatch shortcut, an ML Kit options builder,
 * StringBuilder appenders, typed getters over OptionsReader and conversions between int codes and
 * status or state names. Instances also serve as a billing acknowledge listener, which logs failed
 * responses, and as a component factory that resolves FirebaseInstallationsApi from a container.
 */
package app.camera;

import android.util.Size;

import com.android.billingclient.api.BillingResult;
import com.google.android.gms.internal.mlkit_common.zzbf;
import com.google.android.gms.internal.mlkit_common.zzbj;
import com.google.firebase.installations.FirebaseInstallationsApi;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.ironsource.mediationsdk.logger.IronLog;

import java.util.List;
import java.util.Objects;

import app.billing.AcknowledgeListener;
import app.billing.util.BillingResults;
import app.camera.impl.OptionsReader;
import com.google.firebase.components.ComponentContainer;
import app.components.InstallationIdProvider;
import app.coroutines.Continuation2;
import app.dispatch.DispatchMode;
import app.dispatch.TaskRunner;
import kotlin.jvm.internal.Intrinsics;
import app.logging.Logger;

public final class AppUtils implements AcknowledgeListener, InstallationIdProvider{
    /**
     * The class has no fields, so this instance and SECOND behave identically.
     */
    public static final AppUtils SHARED = new AppUtils();
    public static final AppUtils SECOND = new AppUtils();
    
    /**
     * The mask, unusedMask and marker arguments are ignored: the continuation always runs under
     * DispatchMode.Main, and runIn's result is returned as is.
     */
    public static Object dispatchOnMain(TaskRunner scope, DispatchMode mask, Continuation2 continuation, int unusedMask, Object marker) {
        return scope.runIn(DispatchMode.Main, continuation);
    }

    /**
     * Each call uses a fresh zzbf, so no settings carry over from one call to the next.
     */
    public static zzbj buildOptions(int mode) {
        zzbf builder = new zzbf();
        builder.zza(mode);
        return builder.zzb();
    }
    /**
     * Example: a builder holding "x", with s1 "a", ':' and s2 "b", ends as "xa:b".
     */
    public static void appendWithSeparator(StringBuilder builder, String s1, char separator, String s2) {
        builder.append(s1);
        builder.append(separator);
        builder.append(s2);
    }
    /**
     * The verbose log gets the whole builder contents, including anything the builder held before
     * this call.
     */
    public static void appendAndLog(StringBuilder builder, String s1, String s2, IronLog log) {
        builder.append(s1);
        builder.append(s2);
        log.verbose(builder.toString());
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "result");
        // Only unsuccessful results are logged; a successful acknowledgement does nothing.
        if (!BillingResults.isSuccessful(billingResult)) {
            Logger.Delegate logger = Logger.DEFAULT;
            logger.prepare();
            logger.log("handlePurchase.acknowledgePurchase got an error response: %s %s", new Object[]{BillingResults.describeResponseCode(billingResult.a), billingResult.b});
        }
    }

    public static Size getPreviewResolution(OptionsReader optionsReader) {
        return (Size) optionsReader.getOption(OptionsReader.PREVIEW_RESOLUTION, null);
    }

    public static Size getTargetResolution(OptionsReader optionsReader) {
        return (Size) optionsReader.getOption(OptionsReader.TARGET_RESOLUTION, null);
    }

    public static List getSupportedResolutions(OptionsReader optionsReader) {
        return (List) optionsReader.getOption(OptionsReader.SUPPORTED_RESOLUTIONS, null);
    }

    /**
     * Unlike the size getters, which fall back to null, FORMAT is read through requireOption, so
     * hasFormat lets callers test for it first.
     */
    public static int getFormat(OptionsReader optionsReader) {
        return ((Integer) optionsReader.requireOption(OptionsReader.FORMAT)).intValue();
    }

    public static Size getMaxResolution(OptionsReader optionsReader) {
        return (Size) optionsReader.getOption(OptionsReader.MAX_RESOLUTION, null);
    }

    public static int getRotation(OptionsReader optionsReader) {
        // An absent rotation reads as 0.
        return ((Integer) optionsReader.getOption(OptionsReader.ROTATION, Integer.valueOf(0))).intValue();
    }

    public static boolean hasFormat(OptionsReader optionsReader) {
        return optionsReader.hasOption(OptionsReader.FORMAT);
    }

    /**
     * 1 and 2 give true and 3 and 4 give false; any other value reaches throw null, which throws a
     * NullPointerException.
     */
    public static boolean isActiveState(int i) {
        switch (i) {
            case 1:
                return true;
            case 2:
                return true;
            case 3:
                return false;
            case 4:
                return false;

            default:
                throw null;
        }
    }

    /**
     * True for 3 and 4, false for 1 and 2: the opposite of isActiveState. Any other value throws a
     * NullPointerException.
     */
    public static boolean isInactiveState(int i) {
        switch (i) {
            case 1:
                return false;
            case 2:
                return false;
            case 3:
                return true;
            case 4:
                return true;
            default:
                throw null;
        }
    }

    /**
     * Example: ("a", 1, 31) gives ("a".hashCode() 97 + 1) * 31 = 3038; large values wrap silently
     * on int overflow.
     */
    public static int combineHash(String s, int i, int i2) {
        return (s.hashCode() + i) * i2;
    }

    /**
     * Maps the codes 1 to 8 to names; any other code throws a NullPointerException, unlike
     * mediaStatusNameOrNull.
     */
    public static String mediaStatusName(int i) {
        switch (i) {
            case 1:
                return "MEDIA_STATUS_UNSPECIFIED";
            case 2:
                return "MEDIA_STATUS_INIT";
            case 3:
                return "MEDIA_STATUS_STARTED";
            case 4:
                return "MEDIA_STATUS_SWAPPED";
            case 5:
                return "MEDIA_STATUS_PROCESSED";
            case 6:
                return "MEDIA_STATUS_ERROR";
            case 7:
                return "MEDIA_STATUS_CANCELLED";
            case 8:
                return "UNRECOGNIZED";
            default:
                throw null;
        }
    }

    /**
     * Codes 1 to 5 map to names; any other code returns the four-letter string "null", not a null
     * reference.
     */
    public static String cameraStateName(int i) {
        if (i == 1) {
            return "PENDING_OPEN";
        }
        if (i == 2) {
            return "OPENING";
        }
        if (i == 3) {
            return "OPEN";
        }
        if (i == 4) {
            return "CLOSING";
        }
        if (i != 5) {
            return "null";
        }
        return "CLOSED";
    }

    /**
     * Uses the same table as mediaStatusName, but unknown codes return the string "null" instead
     * of throwing.
     */
    public static String mediaStatusNameOrNull(int i) {
        switch (i) {
            case 1:
                return "MEDIA_STATUS_UNSPECIFIED";
            case 2:
                return "MEDIA_STATUS_INIT";
            case 3:
                return "MEDIA_STATUS_STARTED";
            case 4:
                return "MEDIA_STATUS_SWAPPED";
            case 5:
                return "MEDIA_STATUS_PROCESSED";
            case 6:
                return "MEDIA_STATUS_ERROR";
            case 7:
                return "MEDIA_STATUS_CANCELLED";
            case 8:
                return "UNRECOGNIZED";
            default:
                return "null";
        }
    }

    /**
     * The inverse of mediaStatusName, using exact, case-sensitive matches; for example,
     * "MEDIA_STATUS_ERROR" gives 6. A null name throws a NullPointerException, and an unmatched
     * name throws an IllegalArgumentException that quotes it.
     */
    public static int mediaStatusFromName(String name) {
        Objects.requireNonNull(name, "Name is null");
        if (name.equals("MEDIA_STATUS_UNSPECIFIED")) {
            return 1;
        }
        if (name.equals("MEDIA_STATUS_INIT")) {
            return 2;
        }
        if (name.equals("MEDIA_STATUS_STARTED")) {
            return 3;
        }
        if (name.equals("MEDIA_STATUS_SWAPPED")) {
            return 4;
        }
        if (name.equals("MEDIA_STATUS_PROCESSED")) {
            return 5;
        }
        if (name.equals("MEDIA_STATUS_ERROR")) {
            return 6;
        }
        if (name.equals("MEDIA_STATUS_CANCELLED")) {
            return 7;
        }
        if (name.equals("UNRECOGNIZED")) {
            return 8;
        }
        throw new IllegalArgumentException("No enum constant video.reface.app.data.media.model.MediaStatus."
                .concat(name));
    }

    @Override
    public Object createInstance(ComponentContainer componentContainer) {
        // The served registrar's factory is private: the container hands back the instance it makes.
        return componentContainer.get(FirebaseInstallationsApi.class);
    }
}
