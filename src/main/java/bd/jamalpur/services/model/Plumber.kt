/*
 * Holds one plumber's listing details as mutable strings.
 */
package bd.jamalpur.services.model

/**
 * Experience and rate are plain text, not numbers, and every field defaults to empty.
 */
data class Plumber(
    var id: String = "",
    var name: String = "",
    var experience: String = "",
    var specialty: String = "",
    var area: String = "",
    var phone: String = "",
    var emergency: String = "",
    var rate: String = "",
    var mapUrl: String = "",
    var imageUrl: String = ""
)
