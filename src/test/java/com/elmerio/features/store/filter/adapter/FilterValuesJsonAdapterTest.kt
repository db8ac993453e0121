/*
 * Checks that FilterValuesJsonAdapter, registered on Gson for BaseModel.Filter, reads values given
 * either as a list of key/value objects or as an object that maps each key to its text.
 */
package com.elmerio.features.store.filter.adapter

import com.elmerio.models.BaseModel
import com.google.gson.GsonBuilder
import org.junit.Assert.assertEquals
import org.junit.Test

class FilterValuesJsonAdapterTest {
    private val gson = GsonBuilder().registerTypeAdapter(BaseModel.Filter::class.java, FilterValuesJsonAdapter()).create()

    @Test
    fun aFiltersValuesAreReadFromAListOrFromAnObjectOfKeyToText() {
        val listed = gson.fromJson("""{"id":"brand","label":"Brand","values":[{"key":"1","value":"Valley Beans"}]}""",
            BaseModel.Filter::class.java)
        // The object form has no label, and a null text that must stay null.
        val mapped = gson.fromJson("""{"id":"rating","values":{"5":"Five stars","4":null}}""", BaseModel.Filter::class.java)

        assertEquals("Brand", listed.label)
        assertEquals(listOf("1" to "Valley Beans"), listed.filterValues.map { it.key to it.value })
        // Keys come back in their JSON order, "5" then "4".
        assertEquals(listOf("5" to "Five stars", "4" to null), mapped.filterValues.map { it.key to it.value })
    }
}
