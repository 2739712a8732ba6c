/*
 * Teacher record of eight mutable strings, each defaulting to empty so Teacher() needs no
 * arguments.
 */
package bd.jamalpur.services.model

data class Teacher(
    var id: String = "",
    var name: String = "",
    var subject: String = "",
    var institution: String = "",
    var phone: String = "",
    var experience: String = "",
    var qualification: String = "",
    var imageUrl: String = ""
)
