/*
 * Rewrites the JSON value at one location by chaining value mutators, and serializes its own
 * settings through the companion's macro format.
 */
package com.github.belrotor.json_extra.mutators.obj

import play.api.libs.json._
import com.github.belrotor.play_json.Implicits._
import com.github.belrotor.json_extra.mutators.value.iValMutator
import play.api.libs.functional.syntax._

case class MutateProp(path: String, mutators: List[iValMutator]) extends objMutator {

  val transformer = path.json
    .update {
      Reads
        .of[JsValue]
        .map{ v => var res = v; mutators.foreach(m => res = m.mutate(res)); res}
    }

  val name: String = MutateProp.name

  val toJson: JsObject = Json.toJson(this).as[JsObject]
}

object MutateProp {

  val name = "mutateProp"

  implicit val jsonFormat: OFormat[MutateProp] = Json.format[MutateProp]
}
