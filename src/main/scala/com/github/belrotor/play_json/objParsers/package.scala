/*
 * Declares an empty package object for objParsers, so it adds no shared members.
 */
package com.github.belrotor.play_json

package object objParsers {
}
