/*
 * Holds a police station's contact and location details as plain strings.
 */
package bd.jamalpur.services.model

/**
 * Every property defaults to empty, so a no-argument constructor exists.
 */
data class Police(
    var id: String = "",
    var name: String = "",
    var officer: String = "",
    var address: String = "",
    var jurisdiction: String = "",
    var phone: String = "",
    var emergency: String = "",
    var email: String = "",
    var mapUrl: String = "",
    var imageUrl: String = ""
)
