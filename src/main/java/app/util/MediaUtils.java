/*
 * Gathers helpers for uploads and timestamps. It shrinks a decoded image into JPEG bytes of at
 * most 3932160 bytes, builds random 12-character names and upload paths, and turns stored
 * timestamps into relative or dated text. It also copies the file behind a content URI into a temp
 * file. buildUserPath and copyUriToTempFile both name things with randomAlphanumeric.
 * formatRelativeTime reads the static app field, so that field must be assigned before the method
 * is called.
 */
package app.util;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.CharRange;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

import kotlin.random.Random;

import kotlin.text.StringsKt;

import kotlin.io.FilesKt;

import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.util.DisplayMetrics;

import com.lantara.www.App;
import com.lantara.www.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.channels.FileChannel;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;

public final class MediaUtils {
    /**
     * Must be assigned before formatRelativeTime runs. While it is null, that method throws an
     * uninitialized-property exception naming applicationContext.
     */
    public static App app;
    /**
     * Shared instance that buildUserPath passes to randomAlphanumeric.
     */
    public static final MediaUtils INSTANCE = new MediaUtils();

    /**
     * Returns JPEG bytes of at most 3932160 bytes. It returns null if the file cannot be decoded
     * or if even quality 1 is still too large.
     */
    public static byte[] compressImage(
            File file,
            Context context
    ) {
        // 3.75 MiB
        long maxBytes = 3932160;
        byte[] result = null;
        // Decodes at full size with sample size 1 and ARGB_8888, so the whole image is held in
        // memory before any scaling.
        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inJustDecodeBounds = false;
        opt.inPreferredConfig = Bitmap.Config.ARGB_8888;
        opt.inSampleSize = 1;
        Bitmap originalBmp = BitmapFactory.decodeFile(file.getAbsolutePath(), opt);
        if (originalBmp != null) {
            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            int screenWidth = displayMetrics.widthPixels;
            int screenHeight = displayMetrics.heightPixels;
            int originalWidth = originalBmp.getWidth();
            int originalHeight = originalBmp.getHeight();
            Bitmap scaledBmp;
            // An image that fits the screen on both axes is kept as it is and goes straight to the
            // quality loop.
            if (originalWidth <= screenWidth && originalHeight <= screenHeight) {
                scaledBmp = originalBmp;
            } else {
                float widthRatio = screenWidth / (float) originalWidth;
                float heightRatio = screenHeight / (float) originalHeight;
                // Taking the larger ratio keeps the scaled image covering the screen on both axes,
                // so one side may stay above the screen size. For example, 4000x3000 on a
                // 1080x2340 screen gives ratios 0.27 and 0.78, so scale 0.78 yields 3120x2340.
                // The scale never exceeds 1: an image above the screen on one axis only keeps its size.
                float scaleFactor = Math.min(1f, Math.max(widthRatio, heightRatio));
                int scaledWidth = (int) (originalWidth * scaleFactor);
                int scaledHeight = (int) (originalHeight * scaleFactor);
                scaledBmp = Bitmap.createScaledBitmap(originalBmp, scaledWidth, scaledHeight, true);
            }

            // Only a scaled copy gets a first pass at quality 100. The decoded original is
            // recycled here because only the copy is compressed from now on. If that first pass
            // fits, the copy is released and the loop below is skipped.
            if (!Intrinsics.areEqual(scaledBmp, originalBmp)) {
                originalBmp.recycle();
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                scaledBmp.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                byte[] imageBytes = baos.toByteArray();
                if ((long) imageBytes.length <= maxBytes) {
                    scaledBmp.recycle();
                    result = imageBytes;
                }
            }

            if (result == null) {
                // Lower the JPEG quality step by step until the size fits
                int quality = 90;
                // Quality falls by a tenth each round, truncated: 90, 81, 72, 64, 57, 51 and so on
                // down to 2 and 1. Then (int) 0.9 gives 0 and ends the loop, after at most 27
                // tries.
                while (quality >= 1) {
                    ByteArrayOutputStream sizeBaos = new ByteArrayOutputStream();
                    scaledBmp.compress(Bitmap.CompressFormat.JPEG, quality, sizeBaos);
                    byte[] compressedBytes = sizeBaos.toByteArray();
                    if ((long) compressedBytes.length <= maxBytes) {
                        if (!scaledBmp.equals(originalBmp)) {
                            scaledBmp.recycle();
                        }
                        result = compressedBytes;
                        break;
                    }
                    quality = (int) (quality * 0.9);
                }
            }

            // If no size fit, a scaled copy is released and null is returned.
            if (result == null) {
                if (!Intrinsics.areEqual(scaledBmp, originalBmp)) {
                    scaledBmp.recycle();
                }
            }
        }
        return result;
    }

    /** A random name for an upload (the Kotlin callers' form). */
    public static String randomAlphanumeric() {
        // Delegates with a new throwaway instance, which the two-argument form only null-checks.
        return randomAlphanumeric(new MediaUtils());
    }

    /**
     * Returns 12 characters, each drawn independently and uniformly from a 62-character pool: A–Z,
     * a–z and 0–9, in that order. Repeated characters are therefore possible.
     */
    public static String randomAlphanumeric(MediaUtils mediaUtils) {
        // Throws NullPointerException for a null argument; this is the only use the method makes
        // of it.
        mediaUtils.getClass();
        CharRange upperCase = new CharRange('A', 'Z');
        CharRange lowerCase = new CharRange('a', 'z');
        List letters;
        // Either branch yields the 52 letters in order, A–Z followed by a–z.
        if ((Object) upperCase instanceof Collection) {
            letters = CollectionsKt.plus((Collection) (Object) upperCase, lowerCase);
        } else {
            letters = new ArrayList<>();
            CollectionsKt.addAll(letters, upperCase);
            CollectionsKt.addAll(letters, lowerCase);
        }
        List pool = CollectionsKt.plus(letters, new CharRange('0', '9'));
        // Picks 12 random characters from the pool
        IntProgression positions = new IntRange(1, 12);
        // Pre-sized to 12 from the range's size. The fallback of 10 applies only to iterables
        // without a known size.
        ArrayList picked = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(positions, 10));
        Iterator iterator = positions.iterator();
        while (iterator.hasNext()) {
            ((IntIterator) iterator).nextInt();
            Random random = Random.Default;
            if (pool.isEmpty()) {
                throw new NoSuchElementException("Collection is empty.");
            }
            Character character = (Character) pool.get(random.nextInt(pool.size()));
            character.getClass();
            picked.add(character);
        }
        // Joins with no separator, prefix or postfix and no limit (-1), giving a plain
        // 12-character string.
        return CollectionsKt.joinToString(picked,
                "",
                "",
                "",
                -1, "...",
                null);
    }

    /**
     * Builds "user/<userId>/<yyyyMMdd>/<12 random chars>/1" from today's UTC date. For example,
     * userId 42 gives user/42/<date>/<name>/1. With bit 4 set in flags, the trailing "/1" is left
     * out. Other bits of flags are ignored.
     */
    public static String buildUserPath(String userId, int flags) {
        MediaUtils mediaUtils = INSTANCE;
        Integer trailingNumber = 1;
        LocalDate today = LocalDate.now(ZoneId.of("UTC"));
        Intrinsics.checkNotNull(today);
        String datePath = today.format(DateTimeFormatter.ofPattern("yyyyMMdd"));
        int omitFlag = flags & 4;
        // Flag 4 leaves out the trailing number segment
        if (omitFlag != 0) {
            trailingNumber = null;
        }

        Intrinsics.checkNotNullParameter(datePath, "datePath");


        String randomName = randomAlphanumeric(mediaUtils);

        if (trailingNumber != null) {
            // All conversions are %s, so the default locale does not change the output, and the
            // Integer 1 is rendered through toString.
            String path = String.format(Locale.getDefault(), "user/%s/%s/%s/%s", userId, datePath, randomName, trailingNumber);
            return path;
        } else {
            String s = String.format(Locale.getDefault(), "user/%s/%s/%s", userId, datePath, randomName);
            return s;
        }
    }

    /**
     * Converts a UTC timestamp string to a human friendly string in the
     * device's default time zone.
     *
     * @param utcTimestamp A UTC timestamp
     * @return A human friendly string
     */
    public static String formatRelativeTime(String utcTimestamp) {
        App app = MediaUtils.app;
        if (app == null) {
            Intrinsics.throwUninitializedPropertyAccessException("applicationContext");
            throw null;
        }

        Resources resources = app.getResources();

        // Both ends go through parseLocalDateTime. An unparseable timestamp therefore becomes the
        // current time and yields the just-now text.
        LocalDateTime channelDateTime = parseLocalDateTime(utcTimestamp);
        LocalDateTime currentDateTime = parseLocalDateTime(null);
        Duration diffTime = Duration.between(channelDateTime, currentDateTime);
        long diffSec = diffTime.getSeconds();

        // Also covers negative differences, so a timestamp in the future reads as just now.
        if (diffSec <= 1) {
            String delta = String.valueOf(diffSec);
            String text = resources.getString(R.string.time_just_now, delta);
            Intrinsics.checkNotNull(text);
            return text;
        }

        long SEC_PER_MIN = 60;
        if (diffSec < SEC_PER_MIN) {
            String delta = String.valueOf(diffSec);
            String text = resources.getString(R.string.time_seconds, delta);
            Intrinsics.checkNotNull(text);
            return text;
        }

        // 3600 seconds. For example, 150 seconds gives 2 minutes by integer division.
        long SEC_PER_HOUR = SEC_PER_MIN * SEC_PER_MIN;
        if (diffSec < SEC_PER_HOUR) {
            long diffMins = diffSec / SEC_PER_MIN;
            String delta = String.valueOf(diffMins);
            if (diffMins == 1) {
                String text = resources.getString(R.string.time_minute, delta);
                Intrinsics.checkNotNull(text);
                return text;
            } else {
                String text = resources.getString(R.string.time_minutes, delta);
                Intrinsics.checkNotNull(text);
                return text;
            }
        }

        long SEC_PER_DAY = SEC_PER_HOUR * 24;
        if (diffSec < SEC_PER_DAY) {
            // For example, 7300 seconds gives 2 hours (7300 / 3600, truncated).
            long diffHours = diffSec / SEC_PER_HOUR;
            String delta = String.valueOf(diffHours);
            if (diffHours == 1) {
                String text = resources.getString(R.string.time_hour, delta);
                Intrinsics.checkNotNull(text);
                return text;
            } else {
                String text = resources.getString(R.string.time_hours, delta);
                Intrinsics.checkNotNull(text);
                return text;
            }
        }

        // Six days, or 518400 seconds. Days here count calendar dates, not elapsed time. So 30
        // hours from 23:00 on one day to 05:00 two days later reads as 2 days.
        long SEC_PER_DAY2 = SEC_PER_DAY * 6;
        if (diffSec < SEC_PER_DAY2) {
            int diffDays = (int) ChronoUnit.DAYS.between(channelDateTime.toLocalDate(), currentDateTime.toLocalDate());
            String delta = String.valueOf(diffDays);
            if (diffDays == 1) {
                String text = resources.getString(R.string.time_day, delta);
                Intrinsics.checkNotNull(text);
                return text;
            } else {
                String text = resources.getString(R.string.time_days, delta);
                Intrinsics.checkNotNull(text);
                return text;
            }
        }

        // At 360 days (31104000 seconds) the output switches from month and day to a date with the
        // year. Both formats use English month names whatever the device locale.
        long SEC_PER_YEAR_APPROX = SEC_PER_DAY * (long) 360;
        if (diffSec < SEC_PER_YEAR_APPROX) {
            String format = channelDateTime.toLocalDate().format(DateTimeFormatter.ofPattern("MMM dd", Locale.ENGLISH));
            Intrinsics.checkNotNull(format);
            return format;
        }

        String fullDate = channelDateTime.toLocalDate().format(DateTimeFormatter.ofPattern("MMM dd, yyyy", Locale.ENGLISH));
        Intrinsics.checkNotNull(fullDate);
        return fullDate;
    }

    /**
     * Converts a timestamp string to a LocalDateTime instance.
     *
     * @param utcTimestamp A timestamp in the "yyyy-MM-dd'T'HH:mm:ss'Z'"
     *                     format. Defaults to the current time
     * @return A LocalDateTime instance
     */
    public static LocalDateTime parseUtcTimestamp(String utcTimestamp, int flags) {
        // Bit 2 of flags forces the current UTC time and ignores the given string.
        if ((flags & 2) != 0) {
            utcTimestamp = null;
        }

        LocalDateTime localDt;
        if (utcTimestamp == null) {
            localDt = LocalDateTime.now(ZoneId.of("UTC"));

            Intrinsics.checkNotNull(localDt);
            return localDt;
        } else {
            // The Z is matched as a literal, so the result is the UTC wall-clock time with no zone
            // attached. Any other format throws DateTimeParseException, and nothing here catches
            // it.
            localDt = LocalDateTime.parse(utcTimestamp, DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'"));
            Intrinsics.checkNotNull(localDt);
            return localDt;
        }
    }

    /**
     * Converts an ISO-8601 instant string into the device's local wall-clock time. Null or
     * unparseable input falls back to the current local time instead of throwing.
     */
    public static LocalDateTime parseLocalDateTime(String timestamp) {
        LocalDateTime time;
        try {
            if (timestamp == null) {
                time = LocalDateTime.now(ZoneId.systemDefault());
            } else {
                time = LocalDateTime.ofInstant(Instant.parse(timestamp), ZoneId.systemDefault());
            }
        } catch (Exception e) {
            time = LocalDateTime.now(ZoneId.systemDefault());
        }

        return time;
    }

    /**
     * Resolves a content URI to a file path through the "_data" column and copies that file into a
     * new temp file in the app's external DCIM folder. Returns the temp file paired with whether
     * the MIME type's top-level type is image. Returns null when no path is found, when the path
     * lies inside the app's data directory, or when the copy fails.
     */
    public Pair copyUriToTempFile(Context context, Uri uri) {
        try {
            Intrinsics.checkNotNullParameter(uri, "contentUri");

            String mimeType = context.getContentResolver().getType(uri);
            if (mimeType == null) {
                mimeType = "";
            }
            // Keeps the part before the first slash, so "image/jpeg" gives "image". A missing type
            // becomes "" and counts as not an image.
            int endIndex = StringsKt.indexOf(mimeType, "/", 0, false);
            String type = endIndex >= 0 ? mimeType.substring(0, endIndex) : mimeType;
            Intrinsics.checkNotNullExpressionValue(type, "substring(...)");
            boolean imageType = type.equalsIgnoreCase("image");
            File realPath;
            Cursor cursor = null;

            File outputFile;

            try {
                cursor = context.getContentResolver().query(uri, new String[]{"_data"}, null, null, null);
                String path = null;

                // Only the first row is read. The cursor is closed here, or in the catch below.
                if (cursor != null && cursor.moveToFirst()) {
                    int index = cursor.getColumnIndexOrThrow("_data");
                    path = cursor.getString(index);
                }

                if (cursor != null) {
                    cursor.close();
                }
                if (path != null) {
                    realPath = new File(path);

                } else {
                    realPath = null;
                }
            } catch (Exception e) {
                if (cursor != null) {
                    cursor.close();
                }
                realPath = null;
            }

            // A path into this app's own data folder is not copied out of it.
            if (realPath == null || realPath.getCanonicalPath().startsWith(new File(context.getApplicationInfo().dataDir).getCanonicalPath() + File.separator)) {
                return null;
            } else {
                // Both branches create the same kind of temp file, and only the returned flag
                // differs. The name is the 12 random characters plus the unique part
                // createTempFile adds, ending in the source's extension, so photo.jpg gives a name
                // ending ".jpg".
                if (imageType) {
                    String extension = FilesKt.getExtension(realPath);
                    // getExternalFilesDir returns null when external storage is unavailable, and
                    // createTempFile then falls back to the system temp directory.
                    File directory = context.getExternalFilesDir(Environment.DIRECTORY_DCIM);
                    outputFile = File.createTempFile(randomAlphanumeric(this), ".".concat(extension), directory);
                    Intrinsics.checkNotNullExpressionValue(outputFile, "createTempFile(...)");


                } else {
                    String extension = FilesKt.getExtension(realPath);
                    File directory = context.getExternalFilesDir(Environment.DIRECTORY_DCIM);
                    outputFile = File.createTempFile(randomAlphanumeric(this), ".".concat(extension), directory);
                    Intrinsics.checkNotNullExpressionValue(outputFile, "createTempFile(...)");
                }


                // If the source path does not exist, the empty temp file is still returned; a copy
                // that fails returns null, and its partial temp file is deleted.
                if (realPath.exists()) {
                    // try-with-resources closes both channels even when the transfer throws.
                    try (FileChannel src = (new FileInputStream(realPath)).getChannel();
                         FileChannel dst = (new FileOutputStream(outputFile)).getChannel()) {
                        if (dst != null && src != null) {
                            // A single transferFrom call, with the source size as the count, fills
                            // the fresh output from position 0.
                            dst.transferFrom(src, 0L, src.size());
                        }
                    } catch (Exception copyFailed) {
                        outputFile.delete();
                        return null;
                    }
                }

                return new Pair(outputFile, imageType);
            }
        } catch (Throwable thrown) {
            // Checked exceptions thrown outside the inner catches, such as an IOException from
            // createTempFile or getCanonicalPath, propagate unchanged and undeclared. Unchecked
            // exceptions pass through as they are.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown without
        // wrapping. The RuntimeException return type lets callers write throw at the call site.
        throw (T) thrown;
    }
}
