/*
 * Reads a local file, derives its MIME type and key from the extension, and PUTs it to S3-style
 * storage on an IO thread, signed with AWS Signature Version 4. Success yields a Media with the
 * key and the full URL; any exception or non-2xx status becomes a failed Result.
 */
package upload

import android.webkit.MimeTypeMap
import com.lantara.www.data.model.configuration.RemoteStorage
import com.lantara.www.data.model.media.Media
import com.lantara.www.data.model.media.MediaTypeKt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * Uploads a file to the app's object storage (an S3 bucket: RemoteStorage gives the key pair,
 * bucket and region) with a signed PUT (AWS Signature Version 4), under the key the caller builds.
 * The storage address is https://<bucket>.s3.<region>.amazonaws.com unless the system property
 * "app.storage.endpoint" names another (e.g. a local stand-in).
 */
object MediaUploader {
    /**
     * One OkHttp client, built on the first upload, serves every call.
     */
    private val client by lazy { OkHttpClient() }

    suspend fun upload(file: File, remoteStorage: RemoteStorage, keyBuilder: () -> String): Result<Media> =
        withContext(Dispatchers.IO) {
            runCatching {
                val extension = file.extension.lowercase(Locale.ROOT)
                val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
                    ?: "application/octet-stream"
                // The extension is appended in lower case: a builder result of avatar/42 and a
                // file named photo.JPG give avatar/42.jpg, and a file without an extension adds
                // nothing.
                val key = "${keyBuilder()}${if (extension.isEmpty()) "" else ".$extension"}"
                // When the app.storage.endpoint property is set, it replaces the bucket address; a
                // trailing slash is dropped so that the key joins with a single slash.
                val endpoint = (System.getProperty("app.storage.endpoint")
                    ?: "https://${remoteStorage.bucket}.s3.${remoteStorage.region}.amazonaws.com").trimEnd('/')
                val url = "$endpoint/$key"
                val bytes = file.readBytes()
                // The body has no media type of its own, so the Content-Type header set here is
                // the one sent and the one signed.
                val request = sign(
                    Request.Builder().url(url).put(bytes.toRequestBody(null)).header("Content-Type", mimeType),
                    remoteStorage, url, bytes, mimeType,
                )
                client.newCall(request).execute().use { response ->
                    if (!response.isSuccessful) error("Upload failed: HTTP ${response.code}")
                }
                // Only video MIME types count as video; everything else, application/octet-stream
                // included, is stored as an image.
                val type = if (mimeType.startsWith("video/")) MediaTypeKt.KEY_VIDEO else MediaTypeKt.KEY_IMAGE
                Media(mimeType = mimeType, type = type, uri = key, urlPath = key, url = url)
            }
        }

    private fun sign(builder: Request.Builder, storage: RemoteStorage, url: String, body: ByteArray, mimeType: String): Request {
        val now = Date()
        // Both stamps come from one Date, so the signing day and the timestamp always agree.
        val amzDate = format("yyyyMMdd'T'HHmmss'Z'", now)
        val day = format("yyyyMMdd", now)
        val httpUrl = url.toHttpUrl()
        // The port joins the host only when it differs from the scheme's default, matching the
        // Host header that OkHttp sends; for example, http on port 9000 signs host:9000.
        val host = httpUrl.host + if (httpUrl.port != HttpUrl.defaultPort(httpUrl.scheme)) ":${httpUrl.port}" else ""
        val payloadHash = hex(sha256(body))
        // Header names are lower case and sorted, and they match signedHeaders one for one.
        val canonicalHeaders = "content-type:$mimeType\nhost:$host\nx-amz-content-sha256:$payloadHash\nx-amz-date:$amzDate\n"
        val signedHeaders = "content-type;host;x-amz-content-sha256;x-amz-date"
        val canonicalRequest = "PUT\n${httpUrl.encodedPath}\n\n$canonicalHeaders\n$signedHeaders\n$payloadHash"
        val scope = "$day/${storage.region}/s3/aws4_request"
        val stringToSign = "AWS4-HMAC-SHA256\n$amzDate\n$scope\n${hex(sha256(canonicalRequest.toByteArray()))}"
        // The signing key is a chain of HMACs over the day, region, service and request type,
        // starting from the secret key.
        var key = hmac("AWS4${storage.secretKey}".toByteArray(), day)
        key = hmac(key, storage.region)
        key = hmac(key, "s3")
        key = hmac(key, "aws4_request")
        val signature = hex(hmac(key, stringToSign))
        return builder
            .header("x-amz-date", amzDate)
            .header("x-amz-content-sha256", payloadHash)
            .header(
                "Authorization",
                "AWS4-HMAC-SHA256 Credential=${storage.accessKey}/$scope, SignedHeaders=$signedHeaders, Signature=$signature",
            )
            .build()
    }

    /**
     * A fresh formatter on each call, set to UTC with Locale.US, keeps digits ASCII and shares no
     * SimpleDateFormat across threads.
     */
    private fun format(pattern: String, date: Date) =
        SimpleDateFormat(pattern, Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(date)

    private fun sha256(data: ByteArray) = MessageDigest.getInstance("SHA-256").digest(data)

    private fun hmac(key: ByteArray, data: String): ByteArray =
        Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(key, "HmacSHA256")) }.doFinal(data.toByteArray())

    /**
     * Each byte becomes two lowercase hex digits.
     */
    private fun hex(bytes: ByteArray) = bytes.joinToString("") { "%02x".format(it) }
}
