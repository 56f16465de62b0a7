/*
 * Declares the ColaNetwork interface, which has no members to implement.
 */
package com.garrevan.genoxxasistencia.repository.remote.services

interface ColaNetwork{


}
