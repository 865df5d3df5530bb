/*
 * Carries the report sheet's two navigation arguments, the target's sequence string and its
 * ReportTargetType, in a map keyed by argument name. fromBundle throws IllegalArgumentException
 * when either key is missing or null, so an instance it builds holds both values. The getters read
 * from that map and cast the value, and equals, hashCode and toString are all derived from the two
 * values.
 */
package app.postdetail;

import android.os.Bundle;
import android.os.Parcelable;

import com.lantara.www.data.model.common.ReportTargetType;

import java.io.Serializable;
import java.util.HashMap;

public final class ReportBottomSheetDialogFragmentArgs implements androidx.navigation.NavArgs {
    /**
     * Keys are the argument names targetSeq and reportTargetType, mapped to a String and a
     * ReportTargetType respectively.
     */
    public final HashMap arguments = new HashMap();

    public static ReportBottomSheetDialogFragmentArgs fromBundle(Bundle bundle) {
        ReportBottomSheetDialogFragmentArgs reportBottomSheetDialogFragmentArgs = new ReportBottomSheetDialogFragmentArgs();
        // Setting the class loader lets the bundle unmarshal the ReportTargetType value stored in
        // it.
        bundle.setClassLoader(ReportBottomSheetDialogFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("targetSeq")) {
            throw new IllegalArgumentException("Required argument \"targetSeq\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("targetSeq");
        if (string == null) {
            throw new IllegalArgumentException("Argument \"targetSeq\" is marked as non-null but was passed a null value.");
        }
        HashMap map = reportBottomSheetDialogFragmentArgs.arguments;
        map.put("targetSeq", string);
        if (!bundle.containsKey("reportTargetType")) {
            throw new IllegalArgumentException("Required argument \"reportTargetType\" is missing and does not have an android:defaultValue");
        }
        // ReportTargetType is an enum and therefore Serializable, so this check does not throw for
        // it.
        if (!Parcelable.class.isAssignableFrom(ReportTargetType.class) && !Serializable.class.isAssignableFrom(ReportTargetType.class)) {
            throw new UnsupportedOperationException(ReportTargetType.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // bundle.get returns the stored object unconverted, so a value of another type under this
        // key fails the cast with ClassCastException.
        ReportTargetType reportTargetType = (ReportTargetType) bundle.get("reportTargetType");
        if (reportTargetType == null) {
            throw new IllegalArgumentException("Argument \"reportTargetType\" is marked as non-null but was passed a null value.");
        }
        map.put("reportTargetType", reportTargetType);
        return reportBottomSheetDialogFragmentArgs;
    }

    public final ReportTargetType getReportTargetType() {
        return (ReportTargetType) this.arguments.get("reportTargetType");
    }

    public final String getTargetSeq() {
        return (String) this.arguments.get("targetSeq");
    }

    /**
     * Both keys must be present or absent on each side alike before their values are compared, and
     * the value comparison treats two nulls as equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && ReportBottomSheetDialogFragmentArgs.class == obj.getClass()) {
            ReportBottomSheetDialogFragmentArgs reportBottomSheetDialogFragmentArgs = (ReportBottomSheetDialogFragmentArgs) obj;
            HashMap map = this.arguments;
            if (map.containsKey("targetSeq") != reportBottomSheetDialogFragmentArgs.arguments.containsKey("targetSeq")) {
                return false;
            }
            if (getTargetSeq() == null ? reportBottomSheetDialogFragmentArgs.getTargetSeq() != null : !getTargetSeq().equals(reportBottomSheetDialogFragmentArgs.getTargetSeq())) {
                return false;
            }
            if (map.containsKey("reportTargetType") != reportBottomSheetDialogFragmentArgs.arguments.containsKey("reportTargetType")) {
                return false;
            }
            return getReportTargetType() == null ? reportBottomSheetDialogFragmentArgs.getReportTargetType() == null : getReportTargetType().equals(reportBottomSheetDialogFragmentArgs.getReportTargetType());
        }
        return false;
    }

    /**
     * Computes (targetSeqHash + 31) * 31 + typeHash, using 0 for a null value. For example, hashes
     * 5 and 2 give (5 + 31) * 31 + 2 = 1118.
     */
    @Override
    public final int hashCode() {
        return (((getTargetSeq() != null ? getTargetSeq().hashCode() : 0) + 31) * 31) + (getReportTargetType() != null ? getReportTargetType().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ReportBottomSheetDialogFragmentArgs{targetSeq=" + getTargetSeq() + ", reportTargetType=" + getReportTargetType() + "}";
    }
}
