/*
 * Defines a JsValue transformer and a Play JSON Format that tags each mutator's JSON with a
 * "variant" name and reads it back by dispatching on that tag.
 */
package com.github.belrotor.json_extra.mutators.value

import play.api.libs.json._

trait iValMutator {

  def toJson: JsObject

  def name: String

  def mutate(v: JsValue): JsValue

}

object iValMutator {

  val allNames = List(
    RemoveChars.name,
    Upper.name
  )

  implicit val jsonFormat: Format[iValMutator] = new Format[iValMutator] {
    def reads(json: JsValue): JsResult[iValMutator] = {
      (json \ "variant").validate[String].flatMap{
        case RemoveChars.name => json.validate[RemoveChars](RemoveChars.jsonFormat)
        case Upper.name => JsSuccess(Upper)
        case otherwise => JsError(s"Unknown valMutator '$otherwise'. Available: ${allNames.mkString(",")}")
      }
    }
    def writes(o: iValMutator): JsValue = {
      // Added last, so it replaces any "variant" key that toJson already produced.
      o.toJson + ("variant" -> JsString(o.name))
    }
  }

}
