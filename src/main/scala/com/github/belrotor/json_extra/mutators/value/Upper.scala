/*
 * Upper-cases string values, returns other JSON values unchanged, and serialises to an empty
 * object.
 */
package com.github.belrotor.json_extra.mutators.value

import play.api.libs.json._

case object Upper extends iValMutator {
  val name: String = "upper"
  val toJson: JsObject = Json.obj()
  def mutate(v: JsValue): JsValue = v.asOpt[String]
    .map(s => JsString(s.toUpperCase))
    .getOrElse(v)
}
