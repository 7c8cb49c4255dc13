/*
 * Deletes every listed substring from string values, leaving other JSON values unchanged.
 */
package com.github.belrotor.json_extra.mutators.value

import play.api.libs.json._
import play.api.libs.functional.syntax._

case class RemoveChars(chars: List[String]) extends iValMutator {
  def toJson: JsObject = Json.toJson(this).as[JsObject]
  def name: String = RemoveChars.name
  def mutate(v: JsValue): JsValue = v.asOpt[String]
    .map{ s =>
      var res = s
      // Removals run in list order on the shrinking string: chars ["ab","b"] turn "aabb" into
      // "ab", then into "a".
      chars.foreach{r => res = res.replace(r, "")}
      JsString(res)
    }
    .getOrElse(v)
}

object RemoveChars{
  val name = "removeChars"
  implicit val jsonFormat: OFormat[RemoveChars] = (__ \ "chars").format[List[String]]
    .inmap(RemoveChars.apply, unlift(RemoveChars.unapply))
}
