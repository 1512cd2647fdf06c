package com.quarilix.drive.data.model
