// Stand-in for firebase-common's @Lightweight executor qualifier.
package K4;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface DefaultQualifier {
}
