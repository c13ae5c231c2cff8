package com.tormerex.wordreader.util;

import android.webkit.MimeTypeMap;

import java.util.HashMap;
import java.util.Map;

public class MimeTypes {

    // extension, mime type
    private Map<String, String> mMimeTypes = new HashMap<String, String>();

    public void put(String type, String extension) {
        extension = extension.toLowerCase();
        mMimeTypes.put(extension, type);
    }

    /**
     *
     * Returns the mime type by retrieving the MimeTypeMap based on the file extension. If the file extension cannot be retrieved from MimeTypeMap then this method retrieves the mime type based on
     * the MimeTypes manually defined mappings. If the mime type cannot be retrieved from any sources, then a mime type of '*\/*' is returned.
     *
     */
    public String getMimeType(String filename) {
        String extension = FileUtils.getExtension(filename);
        String mimeType = "";
        if (extension.length() > 0) {
            // If we return null for a file extension, then android has made the decision that it
            // does not know about this file type.
            MimeTypeMap mime = MimeTypeMap.getSingleton();
            mimeType = mime.getMimeTypeFromExtension(extension.substring(1));
            if (mimeType != null) {
                return mimeType;
            }
        }

        extension = extension.toLowerCase();
        mimeType = mMimeTypes.get(extension);
        if (mimeType == null) {
            mimeType = "*/*";
        }
        return mimeType;
    }

}
