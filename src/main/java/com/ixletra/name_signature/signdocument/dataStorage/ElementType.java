/*
 * Lists the element kinds. Gson stores them by constant name, so a renamed constant no longer
 * matches saved files.
 */
package com.ixletra.name_signature.signdocument.dataStorage;

public enum ElementType {
    FASElementTypeText,
    FASElementTypeSignature,
    FASElementTypeInitials,
    FASElementTypeCheckmark,
    FASElementTypeCross,
    FASElementTypeDisc,
    FASElementTypeCombField,
    FASElementTypeIcon,
    FASElementTypeImage,
    FASElementTypeStamp
}
