/*
 * Gson target type that parses a JSON array of score records into a list.
 */
package com.pelvirix.elife.integralmanage.bean

import java.util.ArrayList

class GetScoreIntegral : ArrayList<GetScoreIntegralItem>()
