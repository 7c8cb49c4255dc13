/*
 * Renames one property of a JSON object by copying its value to the new key and then pruning the
 * old key, and serializes itself through the companion's format.
 */
package com.github.belrotor.json_extra.mutators.obj

import play.api.libs.json.{OFormat, JsObject, Json, __}
import com.github.belrotor.play_json.Implicits._
import play.api.libs.functional.syntax._

case class RenameProp(oldName: String, newName: String) extends objMutator {

  /**
   * The copy needs the value at oldName, so it must run before the prune; if oldName is absent,
   * the pick fails and the transform errors.
   */
  val transformer =
    __
      .json
      .update(newName.json.copyFrom(oldName.json.pick))
      .andThen(oldName.json.prune)

  val name: String = RenameProp.name

  /**
   * Writes only the oldName and newName constructor fields, through the companion's implicit
   * format.
   */
  val toJson: JsObject = Json.toJson(this).as[JsObject]
}

object RenameProp {

  val name = "renameProp"

  implicit val jsonFormat: OFormat[RenameProp] = Json.format[RenameProp]
}
