/*
 * Holds one bank branch record as mutable text fields, each defaulting to an empty string.
 */
package bd.jamalpur.services.model

data class Bank(
    var id: String = "",
    var name: String = "",
    var branch: String = "",
    var address: String = "",
    var services: String = "",
    var phone: String = "",
    var atm: String = "",
    var hours: String = "",
    var mapUrl: String = "",
    var imageUrl: String = ""
)
