/*
 * Holds one pharmacy's listing details as mutable strings.
 */
package bd.jamalpur.services.model

/**
 * All fields default to empty text, so Kotlin also generates a no-argument constructor.
 */
data class Pharmacy(
    var id: String = "",
    var name: String = "",
    var pharmacist: String = "",
    var address: String = "",
    var services: String = "",
    var phone: String = "",
    var emergency: String = "",
    var hours: String = "",
    var mapUrl: String = "",
    var imageUrl: String = ""
)
