/*
 * Describes one fire station: officer, address, area, phone and emergency numbers, email, map and
 * image links.
 */
package bd.jamalpur.services.model

/**
 * Every property defaults to empty, so it can be built with no arguments and filled in later.
 */
data class FireService(
    var id: String = "",
    var name: String = "",
    var officer: String = "",
    var address: String = "",
    var area: String = "",
    var phone: String = "",
    var emergency: String = "",
    var email: String = "",
    var mapUrl: String = "",
    var imageUrl: String = ""
)
