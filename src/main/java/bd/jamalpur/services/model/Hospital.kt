/*
 * Holds one hospital's details as mutable strings.
 */
package bd.jamalpur.services.model

/**
 * Every field has a default, so a no-argument constructor exists.
 */
data class Hospital(
    var id: String = "",
    var name: String = "",
    var type: String = "",
    var address: String = "",
    var phone: String = "",
    var emergency: String = "",
    var services: String = "",
    var mapUrl: String = "",
    var imageUrl: String = ""
)
