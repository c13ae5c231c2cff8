/*
 * Checks extension lookup: a built-in PDF type, a type added at run time, and the fallback.
 */
package com.tormerex.wordreader.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MimeTypesTest {

    @Test
    public void findsTypeByExtension() {
        MimeTypes mimeTypes = new MimeTypes();
        assertEquals("application/pdf", mimeTypes.getMimeType("report.pdf"));
        // Added in upper case, looked up in lower case, so matching must ignore case.
        mimeTypes.put("application/x-wrdemo", ".WRDEMO");
        assertEquals("application/x-wrdemo", mimeTypes.getMimeType("a.wrdemo"));
        // "readme" has no extension, so the wildcard type comes back.
        assertEquals("*/*", mimeTypes.getMimeType("readme"));
    }
}
