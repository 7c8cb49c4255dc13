/*
 * Checks each object mutator against one nested object: CreateProp, DeleteProp, RenameProp and
 * MutateProp address values by dotted paths. A missing path leaves the object as it was. The
 * mutators also round-trip through their JSON Formats, which tag each one with a "variant" name
 * and reject unknown names.
 */
package com.github.belrotor.json_extra.mutators.obj

import org.scalatest.flatspec.AnyFlatSpec
import org.scalatest.matchers.should.Matchers
import play.api.libs.json._
import com.github.belrotor.json_extra.mutators.value.{RemoveChars, Upper, iValMutator}

class ObjMutatorSpec extends AnyFlatSpec with Matchers {

  private val obj = Json.obj("a" -> Json.obj("b" -> "banana", "n" -> 1), "c" -> 2)

  "CreateProp" should "put a value at a dotted path, keeping the other fields" in {
    CreateProp("a.z", JsString("v")).mutate(obj) shouldBe
      Json.obj("a" -> Json.obj("b" -> "banana", "n" -> 1, "z" -> "v"), "c" -> 2)
  }

  "DeleteProp" should "remove what sits at a dotted path" in {
    DeleteProp("a.b").mutate(obj) shouldBe Json.obj("a" -> Json.obj("n" -> 1), "c" -> 2)
  }

  "RenameProp" should "move a value from one dotted path to another" in {
    RenameProp("a.b", "d.e").mutate(obj) shouldBe
      Json.obj("a" -> Json.obj("n" -> 1), "c" -> 2, "d" -> Json.obj("e" -> "banana"))
  }

  "MutateProp" should "run its value mutators in order over the value at a dotted path" in {
    // "banana" with every "a" removed is "bnn", and Upper then makes it "BNN".
    MutateProp("a.b", List(RemoveChars(List("a")), Upper)).mutate(obj) shouldBe
      Json.obj("a" -> Json.obj("b" -> "BNN", "n" -> 1), "c" -> 2)
  }

  it should "pass a non-string value untouched" in {
    // The value is the number 1, so the expected result is the untouched object even though
    // RemoveChars names "1".
    MutateProp("a.n", List(RemoveChars(List("1")), Upper)).mutate(obj) shouldBe obj
  }

  "A mutator whose path is missing" should "return the object unchanged" in {
    // Each of the three mutators meets a path whose first key "x" is absent, and each must give
    // back an object equal to the input.
    DeleteProp("x.y").mutate(obj) shouldBe obj
    RenameProp("x.y", "z").mutate(obj) shouldBe obj
    MutateProp("x.y", List(Upper)).mutate(obj) shouldBe obj
  }

  "The Formats" should "write each mutator with its variant and read it back" in {
    val all: List[objMutator] = List(
      CreateProp("a", JsString("v")),
      DeleteProp("a.b"),
      RenameProp("a", "b"),
      MutateProp("a", List(RemoveChars(List("x")), Upper))
    )
    val json = Json.toJson(all)
    (json \\ "variant").map(_.as[String]) shouldBe
      List("createProp", "deleteProp", "renameProp", "removeChars", "upper", "mutateProp")
    // Reading the written JSON back must give a list equal to the original, nested value mutators
    // included.
    json.validate[List[objMutator]] shouldBe JsSuccess(all)
  }

  they should "refuse an unknown variant, naming the available ones" in {
    val unknown = Json.obj("variant" -> "nope")
    unknown.validate[objMutator] shouldBe
      // The expected message lists every variant name in declaration order, joined by commas with
      // no spaces.
      JsError("Unknown objMutator 'nope'. Available: createProp,deleteProp,renameProp,mutateProp")
    unknown.validate[iValMutator] shouldBe JsError("Unknown valMutator 'nope'. Available: removeChars,upper")
  }

}
