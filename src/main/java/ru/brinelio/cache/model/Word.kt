/*
 * Room entity for a cached word, keyed by its string id, with a Long accessibility value that
 * defaults to 0.
 */
package ru.brinelio.cache.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class Word {

    @ColumnInfo(name = "id")
    @PrimaryKey
    lateinit var id: String

    @ColumnInfo(name = "text")
    lateinit var text: String

    @ColumnInfo(name = "accessibility")
    var accessibility: Long = 0L

    /**
     * Equality and hashCode both cover id, text and accessibility, so equal words hash alike;
     * calling either before id and text are assigned throws, since both are lateinit.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Word) return false

        if (id != other.id) return false
        if (text != other.text) return false
        if (accessibility != other.accessibility) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + text.hashCode()
        result = 31 * result + accessibility.hashCode()
        return result
    }

    override fun toString(): String {
        return "Word(id=$id, text=$text, accessibility=$accessibility)"
    }


}
