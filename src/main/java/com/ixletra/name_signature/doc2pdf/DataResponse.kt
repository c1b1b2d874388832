/*
 * Holds five path and filename strings as an immutable data class, which @Keep marks to be
 * retained when code is shrunk.
 */
package com.ixletra.name_signature.doc2pdf

import androidx.annotation.Keep

@Keep
data class DataResponse(
    val pdf_path: String,
    val document_path: String,
    val input_filename: String,
    val output_filename: String,
    val file_path: String
) {
    /**
     * Replaces the generated data-class toString with a "Response{...}" form that wraps each value
     * in single quotes.
     */
    override fun toString(): String {
        return "Response{pdf_path='$pdf_path', document_path='$document_path', input_filename='$input_filename', " +
            "output_filename='$output_filename', file_path='$file_path'}"
    }
}
