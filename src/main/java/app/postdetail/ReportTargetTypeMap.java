/*
 * Maps each ReportTargetType ordinal to a 1-based case number, POST to 1 and COMMENT to 2, with 0
 * for any other constant.
 */
package app.postdetail;

import com.lantara.www.data.model.common.ReportTargetType;

public abstract class ReportTargetTypeMap {
    public static final int[] $SwitchMap$com$one2trust$www$data$model$common$ReportTargetType;

    static {
        int[] iArr = new int[ReportTargetType.values().length];
        // A NoSuchFieldError for a missing constant is swallowed, so that constant's slot stays 0.
        try {
            iArr[ReportTargetType.POST.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ReportTargetType.COMMENT.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$com$one2trust$www$data$model$common$ReportTargetType = iArr;
    }
}
