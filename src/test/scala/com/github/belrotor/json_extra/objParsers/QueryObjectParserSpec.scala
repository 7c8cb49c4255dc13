/*
 * Checks QueryObjectParser: it splits a query string on a separator, "&" by default, into
 * key=value pairs and nests dotted keys into JsObjects.
 */
package com.github.belrotor.json_extra.objParsers

import org.scalatest.flatspec.AnyFlatSpec
import org.scalatest.matchers.should.Matchers
import play.api.libs.json.{JsObject, Json}

class QueryObjectParserSpec extends AnyFlatSpec with Matchers {

  "QueryObjectParser.parse" should "turn a query string into a nested JsObject" in {
    QueryObjectParser().parse("gt=5&hello.kty=str") shouldBe
      Right(Json.obj("gt" -> "5", "hello" -> Json.obj("kty" -> "str")))
  }

  it should "split on the separator chosen by the caller" in {
    // With "," as the separator, "b.c=2" becomes {"b":{"c":"2"}}.
    QueryObjectParser(",").parse("a=1,b.c=2") shouldBe Right(Json.obj("a" -> "1", "b" -> Json.obj("c" -> "2")))
  }

  "QueryObjectParser.getProps" should "keep the first value and leave a missing one empty" in {
    // In "gt=5=6" only the first value is kept. A key with no "=" gets an empty value.
    QueryObjectParser.getProps("gt=5=6") shouldBe RawProp("gt", "5")
    QueryObjectParser.getProps("gt") shouldBe RawProp("gt", "")
  }

  "RawProp.prop2Object" should "nest a dotted key, keeping a key that starts with a dot flat" in {
    (RawProp("a.b.c", "v"): JsObject) shouldBe Json.obj("a" -> Json.obj("b" -> Json.obj("c" -> "v")))
    (RawProp(".a", "v"): JsObject) shouldBe Json.obj(".a" -> "v")
  }

}
