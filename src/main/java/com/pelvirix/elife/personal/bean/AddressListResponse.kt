/*
 * Gives the JSON array of address items its own list type, for Gson to parse into.
 */
package com.pelvirix.elife.personal.bean

import java.util.ArrayList

class AddressListResponse : ArrayList<AddressListResponseItem>()
