/*
 * Subclasses ArrayList so a JSON array parses straight into UpVerResponseItem entries.
 */
package com.pelvirix.baselibrary.bean

class UpVerResponse : ArrayList<UpVerResponseItem>()
