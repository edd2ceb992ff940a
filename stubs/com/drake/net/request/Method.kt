// Stand-in for the com.drake net library (HTTP methods), written for this project.
package com.drake.net.request

enum class Method {
    GET, POST, HEAD, PUT, PATCH, DELETE
}
