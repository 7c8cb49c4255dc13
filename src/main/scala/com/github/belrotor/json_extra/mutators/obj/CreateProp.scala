/*
 * Mutator that puts a fixed JSON value at a path and serializes itself through the companion's
 * derived format.
 */
package com.github.belrotor.json_extra.mutators.obj

import play.api.libs.functional.syntax._
import play.api.libs.json.Reads._
import play.api.libs.json._
import com.github.belrotor.play_json.Implicits._

object CreateProp {
  val name = "createProp"
  implicit val jsonFormat = Json.format[CreateProp]
}

case class CreateProp(path: String, value: JsValue) extends objMutator {

  val name = CreateProp.name

  val toJson: JsObject = Json.toJson(this)(CreateProp.jsonFormat).as[JsObject]

  /**
   * update merges the put result back into the whole input object, so its other fields stay.
   */
  val transformer: Reads[JsObject] = __.json.update(path.json.put(value))

}
