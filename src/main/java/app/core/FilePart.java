package app.core;

/**
 * One file of a multipart upload: the form field it goes under (image_files, video_file,
 * log_file), its file name, MIME type and bytes. name and bytes are the same field and bytes under
 * the names the ticket job reads.
 */
public final class FilePart {
    public final String fieldName;
    public final String name;
    public final String fileName;
    public final String contentType;
    public final byte[] data;
    public final byte[] bytes;

    public FilePart(String fieldName, String fileName, String contentType, byte[] data) {
        this.fieldName = fieldName;
        this.name = fieldName;
        this.fileName = fileName;
        this.contentType = contentType;
        this.data = data;
        this.bytes = data;
    }

    @Override
    public final String toString() {
        return "FilePart(fieldName=" + fieldName + ", fileName=" + fileName + ", contentType=" + contentType + ", size=" + data.length + ")";
    }
}
