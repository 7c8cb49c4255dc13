/*
 * Checks the CSV lines JsonCsvConverter writes: a header of keys in first-seen order, then one
 * line per object, with strings in quotes.
 */
package com.github.belrotor.json_extra

import org.scalatest.flatspec.AnyFlatSpec
import org.scalatest.matchers.should.Matchers
import play.api.libs.json.Json

class JsonCsvConverterSpec extends AnyFlatSpec with Matchers {

  private val objects = List(Json.obj("a" -> "x", "b" -> 1), Json.obj("c" -> true, "a" -> "y"))

  "getCsvLines" should "write a header of the keys in first-seen order and a line for each object" in {
    // The second object has no "b", so its line leaves that field empty between "y" and true.
    JsonCsvConverter(objects, ",").getCsvLines shouldBe List("a,b,c", "\"x\",1,", "\"y\",,true")
  }

  it should "use ';' by default" in {
    JsonCsvConverter(objects).getCsvLines.head shouldBe "a;b;c"
  }

}
