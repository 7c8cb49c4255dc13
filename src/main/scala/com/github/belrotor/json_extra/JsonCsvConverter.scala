/*
 * Renders JSON objects as CSV lines: first a header of every key seen, in first-seen order, then
 * one delimiter-joined row per object.
 */
package com.github.belrotor.json_extra

import play.api.libs.json.JsObject
import scala.collection.mutable.ListBuffer

object JsonCsvConverter {

  def object2csv(o: JsObject, columns: List[String]) = columns.map{ column =>
    o.value.get(column) match {
      // A missing key gives an empty cell, and a present value is written as JSON text, so a
      // string keeps its quotes.
      case Some(v) => v.toString
      case _ => ""
    }
  }

}

case class JsonCsvConverter(objects: List[JsObject], delimiter: String = ";"){

  def getColumnNames: List[String] = {
    val result = ListBuffer.empty[String]
    for(o <- objects; k <- o.keys){
      if(!(result contains k)) result += k
    }
    result.result
  }

  def getCsvLines: List[String] = {
    val result = ListBuffer.empty[String]
    val columns = getColumnNames
    result += columns.mkString(delimiter)
    objects.foreach{ o =>
      result += JsonCsvConverter.object2csv(o, columns).mkString(delimiter)
    }
    result.result
  }
  
}
