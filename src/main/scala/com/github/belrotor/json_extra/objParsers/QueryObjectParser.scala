/*
 * Turns a query string into a JsObject: each propDel-separated pair is split at '=' into key and
 * value, and CreateProp applies it to the object built so far.
 */
package com.github.belrotor.json_extra.objParsers

import com.github.belrotor.json_extra.mutators.obj.CreateProp
import play.api.libs.json.{JsObject, JsString, JsValue, Json}

/**
  *
  * Example:
  * {{{
  * val raw = "gt=5&hello.kty=str"
  * val parser = QueryObjectParser()
  * val result = parser.parse(raw)
  * result shouldBe Right(Json.obj(
  * "gt" -> "5",
  * "hello" -> Json.obj(
  * "kty" -> "str"
  * )
  * ))
  * }}}
  *
  */
object QueryObjectParser{
  val prefixReg = """^.*?\.""".r
  /**
   * No '=' gives an empty value, and text after a second '=' is dropped, so "a=b=c" yields key "a"
   * and value "b".
   */
  def getProps(s: String, op: String = "=") = {
    val parts = s.split(op).toList
    RawProp(
      parts.head,
      parts.lift(1).getOrElse("")
    )
  }
}

case class QueryObjectParser(propDel: String = "&", inDel: String = ";")  {

  def parse(raw: String): Either[JsValue, JsObject] = {
    var result = Json.obj()
    raw.split(propDel).foreach{ p =>
      val prop = QueryObjectParser.getProps(p)
      result = CreateProp(prop.key, JsString(prop.value)).mutate(result)
    }
    Right(result)
  }
}
