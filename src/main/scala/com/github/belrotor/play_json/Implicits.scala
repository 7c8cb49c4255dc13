package com.github.belrotor.play_json

import play.api.libs.json.{JsPath, __}
import scala.language.implicitConversions

object Implicits {

  /**
   * A dotted path as a JsPath, one key for each segment: "hello.kty" is __ \ "hello" \ "kty".
   */
  implicit def string2JsPath(path: String): JsPath = path.split('.').foldLeft[JsPath](__)(_ \ _)

}
