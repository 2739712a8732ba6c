/*
 * Holds one lawyer's profile as mutable strings.
 */
package bd.jamalpur.services.model

/**
 * All ten fields have defaults, so it can be built with no arguments.
 */
data class Lawyer(
    var id: String = "",
    var name: String = "",
    var degree: String = "",
    var specialization: String = "",
    var chamber: String = "",
    var address: String = "",
    var phone: String = "",
    var experience: String = "",
    var mapUrl: String = "",
    var imageUrl: String = ""
)
