/*
 * Mutator that removes the property at a path and serializes itself through the companion's
 * derived format.
 */
package com.github.belrotor.json_extra.mutators.obj

import play.api.libs.functional.syntax._
import play.api.libs.json.Reads._
import play.api.libs.json._
import com.github.belrotor.play_json.Implicits._

object DeleteProp{

  val name = "deleteProp"

  implicit val jsonFormat = Json.format[DeleteProp]

}

case class DeleteProp(path: String) extends objMutator {

  val name = DeleteProp.name

  val toJson: JsObject = Json.toJson(this)(DeleteProp.jsonFormat).as[JsObject]

  /**
   * prune yields the input object without that path.
   */
  val transformer: Reads[JsObject] = path.json.prune

}
