/*
 * Shop record of nine mutable strings, each defaulting to empty so Shop() needs no arguments.
 */
package bd.jamalpur.services.model

data class Shop(
    var id: String = "",
    var name: String = "",
    var category: String = "",
    var address: String = "",
    var phone: String = "",
    var description: String = "",
    var timing: String = "",
    var mapUrl: String = "",
    var imageUrl: String = ""
)
