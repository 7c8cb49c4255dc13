package com.github.belrotor.json_extra

import java.nio.file.{Files, Paths}
import play.api.libs.json._
import com.github.belrotor.json_extra.mutators.obj.objMutator
import com.github.belrotor.json_extra.objParsers.QueryObjectParser

/**
 * Usage: Example <mutators.json> <query string>...
 * Parses each query string, applies the mutators in order and prints the objects as CSV lines.
 */
object Example {
  def main(args: Array[String]): Unit = {
    Json.parse(Files.readAllBytes(Paths.get(args.head))).validate[List[objMutator]] match {
      case JsSuccess(mutators, _) =>
        val objects = args.tail.toList.map{ raw =>
          val parsed = QueryObjectParser().parse(raw).toOption.get
          mutators.foldLeft(parsed)((o, m) => m.mutate(o))
        }
        JsonCsvConverter(objects).getCsvLines.foreach(println)
      case error: JsError => println(error)
    }
  }
}
