/*
 * Maps a file's MIME content type, or its name or extension, to a drawable resource used as its
 * icon. Both methods test candidates in a fixed order and return at the first match. Null or
 * unmatched input falls back to the blank drawable. The two tables overlap but differ: keynote and
 * numbers are reachable only by content type, while csv and odt are reachable only by extension.
 */
package com.dorlazo.mobile.data.api.util;

import androidx.annotation.DrawableRes;

import com.dorlazo.mobile.R;

public class FileSnapshotUtil {

    /**
     * Content types are compared whole and ignoring case. The one exception is video, which
     * matches any type containing that substring, such as "video/mp4".
     */
    @DrawableRes
    public static int getIconForContentType(String contentType) {
        if (contentType != null) {
            // This contains test is case-sensitive and matches no exact type below. So "VIDEO/MP4"
            // ends up with the blank icon.
            if (contentType.contains("video")) {
                return R.drawable.video;
            } else if (contentType.equalsIgnoreCase("application/zip")) {
                return R.drawable.zip;
            } else if (contentType.equalsIgnoreCase("application/pdf")) {
                return R.drawable.pdf;
            } else if (contentType.equalsIgnoreCase("application/vnd.openxmlformats-officedocument.wordprocessingml.template") ||
                    contentType.equalsIgnoreCase("application/vnd.openxmlformats-officedocument.wordprocessingml.document") ||
                    contentType.equalsIgnoreCase("application/vnd.ms-word") ||
                    contentType.equalsIgnoreCase("application/msword")) {
                // Word templates, Word documents and both legacy Word types share one icon.
                return R.drawable.word;
            } else if (contentType.equalsIgnoreCase("application/excel") ||
                    contentType.equalsIgnoreCase("application/vnd.ms-excel") ||
                    contentType.equalsIgnoreCase("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet")) {
                return R.drawable.excel;
            } else if (contentType.equalsIgnoreCase("application/mspowerpoint") ||
                    contentType.equalsIgnoreCase("application/powerpoint") ||
                    contentType.equalsIgnoreCase("application/vnd.openxmlformats-officedocument.presentationml.presentation") ||
                    contentType.equalsIgnoreCase("application/vnd.ms-powerpoint")) {
                return R.drawable.powerpoint;
            } else if (contentType.equalsIgnoreCase("application/vnd.apple.keynote")) {
                return R.drawable.keynote;
            } else if (contentType.equalsIgnoreCase("application/vnd.apple.numbers")) {
                return R.drawable.numbers;
            } else if (contentType.equalsIgnoreCase("application/vnd.apple.pages")) {
                return R.drawable.pages;
            } else if (contentType.equalsIgnoreCase("image/tiff")) {
                return R.drawable.tiff;
            } else if (contentType.equalsIgnoreCase("image/svg+xml")) {
                return R.drawable.svg;
            } else if (contentType.equalsIgnoreCase("image/png")) {
                return R.drawable.png;
            } else if (contentType.equalsIgnoreCase("image/jpeg") ||
                    contentType.equalsIgnoreCase("image/pjpeg")) {
                // Progressive JPEG shares the jpg icon.
                return R.drawable.jpg;
            } else if (contentType.equalsIgnoreCase("image/gif")) {
                return R.drawable.gif;
            } else if (contentType.equalsIgnoreCase("text/plain") ||
                    contentType.equalsIgnoreCase("text/rtf")) {
                // Rich text shares the plain-text icon.
                return R.drawable.txt;
            } else if (contentType.equalsIgnoreCase("image/vnd.adobe.photoshop")) {
                return R.drawable.psd;
            } else if (contentType.equalsIgnoreCase("application/postscript")) {
                // PostScript content maps to the ai drawable.
                return R.drawable.ai;
            } else {
                // Reached by any non-null type not listed above. A null type skips every test and
                // also gets the blank icon.
                return R.drawable.blank;
            }
        } else {
            return R.drawable.blank;
        }
    }

    /**
     * Matches on suffixes without looking for a dot, so a full name like "Clip.MOV" and a bare
     * "mov" both give the video icon. Where suffixes could overlap, the earlier branch wins. For
     * example, "mpeg" is listed separately because a name ending in "mpeg" does not end with
     * "mpe".
     */
    @DrawableRes
    public static int getIconForExtension(String extension) {
        if (extension != null) {
            // Lower-casing once lets every endsWith below use lowercase literals. It only rebinds
            // the local parameter.
            extension = extension.toLowerCase();
            if (extension.endsWith("3gp")
                    || extension.endsWith("avi")
                    || extension.endsWith("flv")
                    || extension.endsWith("m4v")
                    || extension.endsWith("mkv")
                    || extension.endsWith("mov")
                    || extension.endsWith("mpg")
                    || extension.endsWith("mpeg")
                    || extension.endsWith("mpe")
                    || extension.endsWith("mp4")
                    || extension.endsWith("wmv")) {
                return R.drawable.video;
            } else if (extension.endsWith("pptx")
                    || extension.endsWith("ppt")) {
                return R.drawable.powerpoint;
            } else if (extension.endsWith("zip")) {
                return R.drawable.zip;
            } else if (extension.endsWith("pdf")) {
                return R.drawable.pdf;
            } else if (extension.endsWith("doc")
                    || extension.endsWith("docx")
                    || extension.endsWith("odt")) {
                // OpenDocument text shares the Word icon, and below, csv shares the spreadsheet
                // icon.
                return R.drawable.word;
            } else if (extension.endsWith("xls") || extension.endsWith("xlsx") || extension.endsWith("csv")) {
                return R.drawable.excel;
            } else if (extension.endsWith("tiff")) {
                return R.drawable.tiff;
            } else if (extension.endsWith("svg")) {
                return R.drawable.svg;
            } else if (extension.endsWith("png")) {
                return R.drawable.png;
            } else if (extension.endsWith("jpg") || extension.endsWith("jpeg")) {
                return R.drawable.jpg;
            } else if (extension.endsWith("gif")) {
                return R.drawable.gif;
            } else if (extension.endsWith("txt")
                    || extension.endsWith("rtf")) {
                return R.drawable.txt;
            } else if (extension.endsWith("psd")) {
                return R.drawable.psd;
            } else if (extension.endsWith("ai")) {
                return R.drawable.ai;
            } else if (extension.endsWith("pages")) {
                return R.drawable.pages;
            } else {
                return R.drawable.blank;
            }
        } else {
            return R.drawable.blank;
        }
    }

}
