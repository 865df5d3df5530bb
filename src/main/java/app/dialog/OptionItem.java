/*
 * An immutable value holding three flags that decide which rows ReportOptionsDialog shows.
 * Equality, hashing and the string form all use all three flags.
 */
package app.dialog;

import hashing.HashCombiner;

public final class OptionItem {
    public final boolean showDelete;
    public final boolean showReport;
    public final boolean showBlock;

    public OptionItem(boolean showDelete, boolean showReport, boolean showBlock) {
        this.showDelete = showDelete;
        this.showReport = showReport;
        this.showBlock = showBlock;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OptionItem)) {
            return false;
        }
        OptionItem optionItem = (OptionItem) obj;
        // Two items are equal only when all three flags match; for example, (true, false, true)
        // does not equal (true, true, true).
        return this.showDelete == optionItem.showDelete && this.showReport == optionItem.showReport && this.showBlock == optionItem.showBlock;
    }

    @Override
    public final int hashCode() {
        // All three flags go into the hash, as equals compares all three, so equal items hash
        // alike.
        return Boolean.hashCode(this.showBlock) + HashCombiner.mix(Boolean.hashCode(this.showDelete) * 31, 31, this.showReport);
    }

    @Override
    public final String toString() {
        // The labels use isShow names, which differ from the field names.
        return "OptionItem(isShowDelete=" + this.showDelete + ", isShowReport=" + this.showReport + ", isShowBlock=" + this.showBlock + ")";
    }
}
