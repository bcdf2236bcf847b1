package com.lanlatia.risk

import java.io.IOException

/** The server answered 500 or above. */
class ServerException : IOException()
