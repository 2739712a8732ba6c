/*
 * Holds a mechanic's listing as mutable text fields, all defaulting to empty, so it can be built
 * without arguments.
 */
package bd.jamalpur.services.model

data class Mechanic(
    var id: String = "",
    var name: String = "",
    var shop: String = "",
    var specialty: String = "",
    var services: String = "",
    var address: String = "",
    var phone: String = "",
    var experience: String = "",
    var mapUrl: String = "",
    var imageUrl: String = ""
)
