/*
 * Converts a key/value pair into a JsObject nested at each dot, so "a.b" -> "x" becomes
 * {"a":{"b":"x"}}.
 */
package com.github.belrotor.json_extra.objParsers

import play.api.libs.json.{JsObject, JsString, Json}

object RawProp {
  implicit def prop2Object(p: RawProp): JsObject = {
    val indexOf = p.key.indexOf(".")
    // A leading dot is not split on and stays part of the key.
    if(indexOf > 0){
      val key = p.key.substring(0, indexOf)
      val subkey = p.key.substring(indexOf + 1, p.key.length)
      Json.obj(key -> prop2Object(p.copy(key = subkey)))
    }
    else Json.obj(p.key -> JsString(p.value))
  }
}

case class RawProp(key: String, value: String)
