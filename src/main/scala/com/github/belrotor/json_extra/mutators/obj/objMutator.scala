/*
 * Applies a JSON transformation to an object, keeping the input when the transformation fails, and
 * converts mutators to and from JSON tagged with a "variant" name.
 */
package com.github.belrotor.json_extra.mutators.obj

import play.api.libs.json._

trait objMutator {
  def name: String
  def toJson: JsObject
  def transformer: Reads[JsObject]
  def mutate(obj: JsObject): JsObject = {
    // Any transform error is discarded and the original object is returned unchanged.
    obj.transform(transformer).getOrElse(obj)
  }
}

object objMutator {

  val allNames = List(CreateProp.name, DeleteProp.name, RenameProp.name, MutateProp.name)

  implicit val jsonFormat = new Format[objMutator] {
    // The concrete mutator is picked by the "variant" field
    def reads(json: JsValue): JsResult[objMutator] = {
      (json \ "variant").validate[String].flatMap{
        case s if s == CreateProp.name => json.validate[CreateProp](CreateProp.jsonFormat)
        case s if s == DeleteProp.name => json.validate[DeleteProp](DeleteProp.jsonFormat)
        case s if s == RenameProp.name => json.validate[RenameProp](RenameProp.jsonFormat)
        case s if s == MutateProp.name => json.validate[MutateProp](MutateProp.jsonFormat)
        // A missing or non-string "variant" fails earlier, in validate[String], so it never
        // reaches this case.
        case s => JsError(s"Unknown objMutator '$s'. Available: ${allNames.mkString(",")}")
      }
    }
    def writes(o: objMutator): JsValue = {
      // The tag is added after toJson so that reads can dispatch on it.
      o.toJson + ("variant" -> JsString(o.name))
    }
  }

}
