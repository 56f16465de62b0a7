/*
 * Declares the ColaNetworkImpl class, which has no properties or methods.
 */
package com.garrevan.genoxxasistencia.repository.remote.services

class ColaNetworkImpl{


}
