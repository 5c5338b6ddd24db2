package app.core;

import android.content.Context;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.Pair;

import org.json.JSONObject;

/** The support-ticket form: its categories, its file parts and the multipart body it is sent as. */
public final class TicketForm {
    /** The categories the support desk accepts. */
    public static final Set categories = MultipartUtils.REQUEST_CATEGORIES;

    private TicketForm() {
    }

    /**
     * The files to send: at most 3 images (5 MB each) and 1 video (20 MB) from attachments, then
     * the runtime log (10 MB) with the device description on top when a log is attached.
     */
    public static List<FilePart> buildParts(Context context, List<FilePart> attachments, String deviceInfo, byte[] log) {
        ArrayList<FilePart> parts = new ArrayList<>();
        int images = 0;
        int videos = 0;
        for (FilePart part : attachments) {
            if (part.fieldName.equals("image_files")) {
                if (++images > 3) {
                    throw AccountRepository.failure("最多只能选择 3 张图片");
                }
                if (part.data.length > 5242880L) {
                    throw AccountRepository.failure("图片 " + part.fileName + " 超过 5 MB");
                }
            } else if (part.fieldName.equals("video_file")) {
                if (++videos > 1) {
                    throw AccountRepository.failure("最多只能选择 1 个视频");
                }
                if (part.data.length > 20971520L) {
                    throw AccountRepository.failure("视频超过 20 MB");
                }
            } else {
                continue;
            }
            parts.add(part);
        }
        if (log != null && log.length > 0) {
            byte[] header = ("Device: " + (deviceInfo == null ? "" : deviceInfo) + "\n\n").getBytes(StandardCharsets.UTF_8);
            byte[] body = new byte[header.length + log.length];
            System.arraycopy(header, 0, body, 0, header.length);
            System.arraycopy(log, 0, body, header.length, log.length);
            if (body.length > 10485760) {
                throw AccountRepository.failure("运行日志超过 10 MB，请先清理日志后重试");
            }
            parts.add(new FilePart("log_file", "DemoApp-runtime.log", "text/plain", body));
        }
        return parts;
    }

    /** The multipart body: the text fields (name to value) first, then the parts, within limit bytes. */
    public static RequestBody buildPayload(List<Pair<String, String>> fields, List<FilePart> parts, long limit, JSONObject metrics) {
        ArrayList<FormField> formFields = new ArrayList<>();
        for (Pair<String, String> field : fields) {
            formFields.add(new FormField(field.getFirst(), field.getSecond()));
        }
        try {
            return MultipartUtils.buildMultipartBody(formFields, new ArrayList(parts), limit, metrics);
        } catch (Exception e) {
            throw sneakyThrow(e);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
